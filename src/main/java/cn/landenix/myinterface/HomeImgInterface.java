/*
 * Callback receiving an AppImageModel on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface HomeImgInterface {
    void SuccessHo(AppImageModel appImageModel);
    void SuccessHoError(String msg);
}
