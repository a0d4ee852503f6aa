/*
 * Pairs an orientation string with a map library BusLineItem and makes the pair Parcelable, so it
 * can travel inside ExpandableItem lists.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;

public class OrientItem implements Parcelable{
    private BusLineItem item;
    private String orientation;

    public OrientItem(String orientation,BusLineItem item) {
        this.orientation = orientation;
        this.item = item;
    }

    protected OrientItem(Parcel in) {
        orientation = in.readString();
        // Uses BusLineItem's class loader so the library type can be rebuilt; the read order,
        // string then parcelable, mirrors writeToParcel.
        item = in.readParcelable(BusLineItem.class.getClassLoader());
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public BusLineItem getItem() {
        return item;
    }

    public void setItem(BusLineItem item) {
        this.item = item;
    }

    public static final Creator<OrientItem> CREATOR = new Creator<OrientItem>() {
        @Override
        public OrientItem createFromParcel(Parcel in) {
            return new OrientItem(in);
        }

        @Override
        public OrientItem[] newArray(int size) {
            return new OrientItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orientation);
        // Passes the caller's flags through to the nested item; a null item is written as null and
        // reads back as null.
        dest.writeParcelable(item,flags);
    }
}
