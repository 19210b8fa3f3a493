/*
 * Supplies the fields that HookTask's accessor search receives, collecting them from the
 * container's runtime class with FieldSearcher.collectFieldsUpTo using fixed arguments.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class AttributionFieldProvider implements FieldProvider {
    private AttributionHelper helper;

    AttributionFieldProvider(AttributionHelper h) {
        this.helper = h;
    }

    @Override
    public final Field[] getFields(Object container) {
        this.helper.fieldFinder.getFirst();
        return FieldSearcher.collectFieldsUpTo(container.getClass(), true, -1, null);
    }
}
