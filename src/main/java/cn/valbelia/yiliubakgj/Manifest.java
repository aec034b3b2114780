/*
 * Holds the app's custom permission name as a constant that code can reference.
 */
package cn.valbelia.yiliubakgj;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="cn.valbelia.yiliubakgj.permission.JPUSH_MESSAGE";
    }
}
