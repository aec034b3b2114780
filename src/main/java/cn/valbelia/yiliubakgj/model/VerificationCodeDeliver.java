/*
 * Carries a phone number, a key, an entered code and an action tag between screens as a
 * Parcelable. Values are fixed at construction and exposed only through getters. writeToParcel and
 * the Parcel constructor handle the same four strings in the same order, which is what lets
 * CREATOR rebuild an equal object on the receiving side.
 */
package cn.valbelia.yiliubakgj.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 验证码通过后交给设置密码页的数据
 */
public class VerificationCodeDeliver implements Parcelable {
    private String phoneNumber;
    private String verfKey;
    private String verifyCode;
    private String actTag;//login 忘记密码, accManage 交易密码, loginaccManage 修改登录密码

    public VerificationCodeDeliver(String phoneNumber, String verfKey, String verifyCode, String actTag) {
        this.phoneNumber = phoneNumber;
        this.verfKey = verfKey;
        this.verifyCode = verifyCode;
        this.actTag = actTag;
    }

    protected VerificationCodeDeliver(Parcel in) {
        // Reads the strings in the exact order writeToParcel wrote them. Reordering either side
        // silently swaps fields; for example, the code would land in verfKey.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<VerificationCodeDeliver> CREATOR = new Creator<VerificationCodeDeliver>() {
        @Override
        public VerificationCodeDeliver createFromParcel(Parcel in) {
            return new VerificationCodeDeliver(in);
        }

        @Override
        public VerificationCodeDeliver[] newArray(int size) {
            return new VerificationCodeDeliver[size];
        }
    };

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVerfKey() {
        return verfKey;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getActTag() {
        return actTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(verfKey);
        dest.writeString(verifyCode);
        dest.writeString(actTag);
    }
}
