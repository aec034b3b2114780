/*
 * Callback receiving a NewRegisteModel through its single method SuccessRe.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NewRegisteModel;

public interface RegisteTwoInterface {
    void SuccessRe(NewRegisteModel newRegisteModel);
}
