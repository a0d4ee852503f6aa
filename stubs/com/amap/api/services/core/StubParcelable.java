// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Stand-in only (AMap's items write their fields one by one): an item of the stand-in goes
 * through a Parcel as one serialized object, so it can travel in an Intent.
 */
public abstract class StubParcelable implements Parcelable, Serializable {

    public static final Creator<StubParcelable> CREATOR = new Creator<StubParcelable>() {
        @Override
        public StubParcelable createFromParcel(Parcel in) {
            return (StubParcelable) in.readSerializable();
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
        dest.writeSerializable(this);
    }
}
