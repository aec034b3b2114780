/*
 * Response envelope; isSuccess holds only when code equals OK, so a null code counts as failure.
 */
package cn.landenix.http;

public class Result<T> {
    public static final String OK = "0000";
   public T data;
    public String code;
    public String msg;

    public boolean isSuccess() {
        if (Result.OK.equals(code)) {
            return true;
        }
        return false;
    }
}
