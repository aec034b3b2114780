/*
 * Stores app details in the private SharedPreferences file "app_details", one key per field,
 * through a single instance tied to the application context. Setters write with apply(), so
 * getters see the new value at once while the disk write happens in the background. String getters
 * return "" and int getters 0 for keys never written. Several keys have setters only.
 */
package cn.valbelia.yiliubakgj.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用详情 (app/details) 的本地保存, 存在 SharedPreferences "app_details" 里
 */
public class SpAppDetailsModel {
    private static SpAppDetailsModel insatance;
    /**
     * Holds the application context rather than the caller's, so an Activity passed in is not kept
     * alive. getInsatance also compares against it.
     */
    private final Context app;
    private final SharedPreferences sp;

    private SpAppDetailsModel(Context app) {
        this.app = app;
        sp = app.getSharedPreferences("app_details", Context.MODE_PRIVATE);
    }

    //每个应用一个
    public static synchronized SpAppDetailsModel getInsatance(Context context) {
        // Rebuilt when the application context differs, for example when a new Application object
        // is created. Writes then go through the current application.
        if (insatance == null || insatance.app != context.getApplicationContext()) {
            insatance = new SpAppDetailsModel(context.getApplicationContext());
        }
        return insatance;
    }

    private void put(String key, String value) {
        // apply() does not block the caller; commit() would block until the write reached disk.
        sp.edit().putString(key, value).apply();
    }

    private void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getAppid() {
        // Unset keys also return 0, so a stored 0 cannot be told apart from a missing appid.
        return sp.getInt("appid", 0);
    }

    public void setAppid(int appid) {
        put("appid", appid);
    }

    public int getPlaid() {
        return sp.getInt("plaid", 0);
    }

    public void setPlaid(int plaid) {
        put("plaid", plaid);
    }

    public String getAppagree() {
        // "" is returned both for a key never saved and for an empty string saved on purpose.
        return sp.getString("appagree", "");
    }

    public void setAppagree(String appagree) {
        put("appagree", appagree);
    }

    public String getAppandversion() {
        return sp.getString("appandversion", "");
    }

    public void setAppandversion(String appandversion) {
        put("appandversion", appandversion);
    }

    public String getAppandurl() {
        return sp.getString("appandurl", "");
    }

    public void setAppandurl(String appandurl) {
        put("appandurl", appandurl);
    }

    public String getAppcontact() {
        return sp.getString("appcontact", "");
    }

    public void setAppcontact(String appcontact) {
        put("appcontact", appcontact);
    }

    public void setAppcrediturl(String appcrediturl) {
        put("appcrediturl", appcrediturl);
    }

    public void setAppcuskey(String appcuskey) {
        put("appcuskey", appcuskey);
    }

    public String getAppcustime() {
        return sp.getString("appcustime", "");
    }

    public void setAppcustime(String appcustime) {
        put("appcustime", appcustime);
    }

    public void setAppforce(int appforce) {
        put("appforce", appforce);
    }

    public void setAppguide(String appguide) {
        put("appguide", appguide);
    }

    public void setAppiosforce(int appiosforce) {
        put("appiosforce", appiosforce);
    }

    public void setAppiosurl(String appiosurl) {
        put("appiosurl", appiosurl);
    }

    public void setAppiosversion(String appiosversion) {
        put("appiosversion", appiosversion);
    }

    public String getApplogo() {
        return sp.getString("applogo", "");
    }

    public void setApplogo(String applogo) {
        put("applogo", applogo);
    }

    public String getAppmanual() {
        return sp.getString("appmanual", "");
    }

    public void setAppmanual(String appmanual) {
        put("appmanual", appmanual);
    }

    public void setAppname(String appname) {
        put("appname", appname);
    }

    public void setAppstatus(int appstatus) {
        put("appstatus", appstatus);
    }

    public String getApptelephone() {
        return sp.getString("apptelephone", "");
    }

    public void setApptelephone(String apptelephone) {
        put("apptelephone", apptelephone);
    }
}
