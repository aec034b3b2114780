/*
 * Callback receiving an AllImageModel on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AllImageModel;

public interface AuthenticationOneInterface {
    void SuccessAuthent(AllImageModel allImageModel);
    void SuccessAuthentError(String msg);
}
