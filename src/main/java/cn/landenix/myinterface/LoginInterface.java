/*
 * Callback receiving a LoginUser through its single method SuccessLo.
 */
package cn.landenix.myinterface;

import cn.landenix.model.LoginUser;

public interface LoginInterface {
    void SuccessLo(LoginUser st);
}
