/*
 * Typed response envelope; isSuccess holds only when code is "0000", never for null.
 */
package cn.valbelia.yiliubakgj.http;

public class Result<T>  {
    public static final String OK = "0000";
    public String code;
    public String msg;
    public T data;
    public boolean isSuccess(){
        return OK.equals(code);
    }
}
