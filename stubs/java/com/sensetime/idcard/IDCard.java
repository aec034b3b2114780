// Stand-in for SenseTime card OCR (com.sensetime.idcard), not served: ID-card result as read from the card.
package com.sensetime.idcard;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class IDCard implements Parcelable {
    public enum Side {
        FRONT, BACK
    }

    private final Side side;
    private final String strName;
    private final String strID;
    private final String strAuthority;

    public IDCard(Side side, String strName, String strID, String strAuthority) {
        this.side = side;
        this.strName = strName;
        this.strID = strID;
        this.strAuthority = strAuthority;
    }

    public Side getSide() {
        return side;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrID() {
        return strID;
    }

    public String getStrAuthority() {
        return strAuthority;
    }

    // 手工录入没有姓名区域
    public Rect getImgName() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(side.name());
        dest.writeString(strName);
        dest.writeString(strID);
        dest.writeString(strAuthority);
    }

    public static final Creator<IDCard> CREATOR = new Creator<IDCard>() {
        @Override
        public IDCard createFromParcel(Parcel in) {
            return new IDCard(Side.valueOf(in.readString()), in.readString(), in.readString(), in.readString());
        }

        @Override
        public IDCard[] newArray(int size) {
            return new IDCard[size];
        }
    };
}
