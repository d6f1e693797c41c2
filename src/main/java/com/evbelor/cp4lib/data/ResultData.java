/*
 * Pairs a status byte with a typed payload and makes it Parcelable, but only the status crosses a
 * Parcel.
 */
package com.evbelor.cp4lib.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultData<T> implements Parcelable {
    public byte status;
    public T data;

    public ResultData() {
    }

    public ResultData(Parcel in) {
        // Only the status is restored, so data is null after unparceling.
        this.status = in.readByte();
    }

    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            return new ResultData(in);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

    public byte getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data is not written, so it survives only while the object stays in memory.
        dest.writeByte(status);
    }
}
