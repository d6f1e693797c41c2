/*
 * Carries an error code and message as a Parcelable so it can be passed in an Intent or Bundle.
 */
package com.evbelor.cp4lib.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrStatus implements Parcelable {
    public int code;
    public String message;

    public ErrStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrStatus(Parcel in) {
        // Reads in the order writeToParcel writes, int then String; changing one order means
        // changing the other.
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * Used by Android to rebuild ErrStatus objects and arrays from a Parcel.
     */
    public static final Creator<ErrStatus> CREATOR = new Creator<ErrStatus>() {
        @Override
        public ErrStatus createFromParcel(Parcel in) {
            return new ErrStatus(in);
        }

        @Override
        public ErrStatus[] newArray(int size) {
            return new ErrStatus[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
