/*
 * Routes deeplink launches through a component that checkInit looks up and stores in the shared
 * static field Sf. The route's callbacks are turned into calls on a download listener. The public
 * a(...) needs a non-empty url and a non-null context. It logs whether any activity resolves the
 * link and gets a handler type for the URI scheme. It then starts routing and returns 1, or
 * returns -1 if something throws and 0 for bad input. Routing does nothing until Sf is non-null,
 * so checkInit must run first, either directly or through aK. qS registers a proxy class for the
 * install-permission activity.
 */
package com.kwad.components.core.dpdialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.kwad.components.core.offline.a.e.a;
import com.kwad.components.core.page.g;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.i;

import java.util.List;

public final class KsdpWrapper {

    /**
     * Carries the failing error type. It flags a launch-app error when the type starts with
     * "EXECUTION_ERROR_". For example, "EXECUTION_ERROR_TIMEOUT" sets the flag, while a null type
     * or "NET_ERROR" leaves it false.
     */
    public static class KsdpException extends RuntimeException {
        private String launchErrorPrefix = "EXECUTION_ERROR_";
        private boolean launchAppError = false;
        private String errorType;

        public KsdpException(String message, String errorType) {
            super(message);
            this.errorType = errorType;
            // Field initialisers run before the constructor body, so the prefix is already set
            // here.
            String type = this.errorType;
            if (type != null && type.startsWith(this.launchErrorPrefix)) {
                this.launchAppError = true;
            }
        }

        public String getErrorType() {
            return this.errorType;
        }

        public boolean isLaunchAppError() {
            return this.launchAppError;
        }
    }

    /**
     * Stays null until checkInit runs, and stays null if the lookup finds nothing. In that case
     * every route request is silently dropped.
     */
    private static a Sf;

    public static void checkInit() {
        Sf = com.kwad.sdk.components.d.f(a.class);
        com.kwad.sdk.core.d.c.d("KsdpWrapper", "ksdpComponents is: " + Sf);
    }

    /**
     * The callback is attached before goRoute. When Sf is null, nothing is routed and none of the
     * callback's methods is ever called.
     */
    private static void a(Context context, String url, String appPackageName, int handlerType, AdTemplate adTemplate, c handleLaunchCallback) {
        a_2 routeFactory = new a_2(adTemplate, url, appPackageName, handlerType);
        routeFactory.a(handleLaunchCallback);
        a components = Sf;
        if (components != null) {
            components.goRoute(context, routeFactory);
        }
    }

    /**
     * Returns true when at least one activity answers a VIEW intent for the url, limited to
     * appPackageName when one is given.
     */
    private static boolean c(Context context, String url, String appPackageName) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        if (appPackageName != null) {
            intent.setPackage(appPackageName);
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        com.kwad.sdk.core.d.c.w("KsdpWrapper", "checkTargetIntent resolveInfos is: " + list.size());
        return !list.isEmpty();
    }

    public static int a(final Context context, final String url, final String appPackageName, final com.kwad.sdk.core.download.a.b.a listener, final String instanceKey, final AdTemplate adTemplate) {
        if (url != null && !url.isEmpty() && context != null) {
            try {
                // The resolve check is only logged. The launch goes ahead even when no activity
                // matches.
                com.kwad.sdk.core.d.c.w("KsdpWrapper", "handleDeepLink checkTargetIntent: " + c(context, url, appPackageName));
                com.kwad.components.core.dpdialog.a.b.aw(appPackageName);
                if (listener != null) {
                    listener.onPreStart();
                }
                Uri uri = Uri.parse(url);
                i service = ServiceProvider.get(i.class);
                // A missing service gives handler type -1, which is still passed to the route.
                int handleType = service != null ? service.cH(uri.getScheme()) : -1;
                if (listener != null) {
                    listener.onStart();
                }

                // Maps the route's callbacks onto the listener: qF passes straight through, a
                // direct launch gives onSuccess(1) and a dialog launch gives onSuccess(2).
                a(context, url, appPackageName, handleType, adTemplate, new c() {
                    @Override
                    public final void qF() {
                        com.kwad.sdk.core.d.c.w("KsdpWrapper", "handleDeepLink KsdpLaunchListener onStartDPCheck ");
                        if (listener != null) {
                            listener.qF();
                        }
                    }

                    @Override
                    public final void qQ() {
                        com.kwad.sdk.core.d.c.w("KsdpWrapper", "handleDeepLink KsdpLaunchListener onDirectLaunch ");
                        if (listener != null) {
                            listener.onSuccess(1);
                        }
                    }

                    @Override
                    public final void qR() {
                        com.kwad.sdk.core.d.c.w("KsdpWrapper", "handleDeepLink KsdpLaunchListener onDialogLaunch ");
                        if (listener != null) {
                            listener.onSuccess(2);
                        }
                    }

                    @Override
                    public final void m(int errorCode, String errorType) {
                        com.kwad.sdk.core.d.c.w("KsdpWrapper", "handleDeepLink KsdpLaunchListener onLaunchFail: " + errorCode + ", errorType: " + errorType);
                        // The failure is recorded on the template before the listener gets a
                        // KsdpException whose message ends in the numeric error code.
                        adTemplate.ksdpHadFail = true;
                        if (listener != null) {
                            KsdpException ksdpException = new KsdpException("ksdp_onLaunchFail_" + errorCode, errorType);
                            listener.onError(ksdpException);
                        }
                        com.kwad.components.core.e.d.a.a_2 uLCore = null;
                        // Only when an instance key was given does it look up the matching object.
                        // If one is found, it calls aE(true), b and pJ on it in that order.
                        if (instanceKey != null) {
                            uLCore = com.kwad.components.core.e.d.a.ap(instanceKey);
                        }
                        if (uLCore != null) {
                            uLCore.aE(true);
                            com.kwad.components.core.e.d.a.b(uLCore);
                            uLCore.pJ();
                        }
                    }
                });
                // A result of 1 only means routing was requested. Whether the launch succeeds
                // arrives later through the callbacks.
                return 1;

            } catch (Throwable th) {
                if (listener != null) {
                    listener.onError(th);
                }
                return -1;
            }
        }
        // Bad input reports aT(3) when the url is null or empty, and aT(4) when the url is present
        // but the context is null. Either way the method returns 0.
        if (listener != null) {
            if (url == null || url.isEmpty()) {
                listener.aT(3);
            } else {
                listener.aT(4);
            }
        }
        return 0;
    }

    /**
     * Returns false without touching Sf unless dI accepts eN(adTemplate). Otherwise it re-runs
     * checkInit and returns the component's rH(), or false when there is no component.
     */
    public static boolean aK(AdTemplate adTemplate) {
        if (!com.kwad.sdk.core.response.helper.a.dI(e.eN(adTemplate))) {
            return false;
        }
        checkInit();
        com.kwad.sdk.core.d.c.d("KsdpWrapper", "enableKSDP ksdpComponents is: " + Sf);
        a components = Sf;
        return components != null && components.rH();
    }

    /**
     * A failure to register is only printed and is not passed on.
     */
    public static void qS() {
        try {
            com.kwad.sdk.service.c.putComponentProxy(BaseFragmentActivity.RequestInstallPermissionActivity.class, g.class);
        } catch (Throwable th) {
            com.kwad.sdk.core.d.c.printStackTraceOnly(th);
        }

    }
}
