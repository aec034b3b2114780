/*
 * Single-method callback that BaseApplication invokes from onCreate once its instance is stored.
 */
package cn.landenix;

public interface Methods {
    void initView();
}
