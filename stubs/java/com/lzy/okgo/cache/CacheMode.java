// Stand-in for OkGo 3.x (com.lzy.okgo), not served: cache modes (nothing is cached by the stand-in).
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE
}
