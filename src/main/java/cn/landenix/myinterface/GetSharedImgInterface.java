/*
 * Callback receiving an AppImageModel through its single method SuccessGets.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface GetSharedImgInterface {
    void SuccessGets(AppImageModel appImageModel);
}
