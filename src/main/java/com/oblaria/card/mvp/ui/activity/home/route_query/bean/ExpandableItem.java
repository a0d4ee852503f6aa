/*
 * Pairs a line name with a list of OrientItem entries and carries both across a Parcel, writing
 * and reading them in the same order and rebuilding the list through OrientItem's own creator.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpandableItem implements Parcelable{
    private String lineName;
    private List<OrientItem> items;

    public ExpandableItem(String lineName,List<OrientItem> items) {
        this.lineName = lineName;
        this.items = items;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, name first and then the list;
     * changing one order without the other corrupts the restored object.
     */
    protected ExpandableItem(Parcel in) {
        lineName = in.readString();
        items = in.createTypedArrayList(OrientItem.CREATOR);
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public List<OrientItem> getItems() {
        return items;
    }

    public void setItems(List<OrientItem> items) {
        this.items = items;
    }

    public static final Creator<ExpandableItem> CREATOR = new Creator<ExpandableItem>() {
        @Override
        public ExpandableItem createFromParcel(Parcel in) {
            return new ExpandableItem(in);
        }

        @Override
        public ExpandableItem[] newArray(int size) {
            return new ExpandableItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineName);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // null items list survives the round trip.
        dest.writeTypedList(items);
    }
}
