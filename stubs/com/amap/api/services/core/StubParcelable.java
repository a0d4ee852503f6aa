// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Stand-in only (AMap's items write their fields one by one): an item of the stand-in goes
 * through a Parcel as its class name and its fields in JSON, so it can travel in an Intent.
 */
public abstract class StubParcelable implements Parcelable {

    public static final Creator<StubParcelable> CREATOR = new Creator<StubParcelable>() {
        @Override
        public StubParcelable createFromParcel(Parcel in) {
            try {
                Class<?> type = Class.forName(in.readString());
                return (StubParcelable) new Gson().fromJson(in.readString(), type);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public StubParcelable[] newArray(int size) {
            return new StubParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }
}
