package com.oblaria.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.oblaria.card.mvp.ui.activity.home.MoreActivity;
import com.oblaria.card.mvp.ui.activity.home.PasteCardActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.CustomerServiceActivity;
import com.oblaria.card.mvp.ui.activity.home.route_query.RouteTrafficActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 19: the "More" menu, a screen nothing in the app opens (the host starts it).
 */
public class MoreActivityTest extends AppTestBase {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void menuEntriesOpenTheirScreens() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more, R.id.more_scan2);
        assertEquals("暂无开放", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(more, R.id.more_NFC);
        assertEquals(PasteCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(more, R.id.more_service);
        assertEquals(CustomerServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void trafficAsksForLocationFirst() {
        shadowOf(app).denyPermissions(LOCATION);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more, R.id.more_Face);
        ShadowActivity.PermissionsRequest asked = shadowOf(more).getLastRequestedPermission();
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());

        // a denial stays here; a grant opens the traffic map
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        more.onRequestPermissionsResult(asked.requestCode, LOCATION, denied);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(LOCATION);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        more.onRequestPermissionsResult(asked.requestCode, LOCATION, granted);
        assertEquals(RouteTrafficActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
