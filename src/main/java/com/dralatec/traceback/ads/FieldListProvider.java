/*
 * Supplies the fields of an object's runtime class for the accessor search by delegating to
 * FieldSearcher with the list fixed at construction.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldListProvider implements FieldProvider {
    private List excluded;

    FieldListProvider(List list) {
        this.excluded = list;
    }

    @Override // com.dralatec.traceback.ads.FieldProvider
    public final Field[] getFields(Object obj) {
        // Reading a static field of WebViewHelper makes sure its static initializer has run before
        // the search starts.
        WebViewHelper.bindings.getFirst();
        List list = this.excluded;
        return FieldSearcher.collectFieldsUpTo(obj.getClass(), true, -1, list);
    }
}
