// Stand-in for Vungle's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.vungle.warren.persistence;

public class Repository {
    public <T> com.vungle.warren.persistence.Repository.FutureResult<T> load(String p0, Class<T> p1) {
        return null;
    }
    public static class FutureResult<T> {
        public T get() {
            return null;
        }
    }
}
