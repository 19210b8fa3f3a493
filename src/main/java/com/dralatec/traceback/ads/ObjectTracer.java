/*
 * Searches an object graph by reflection for a value that passes a FieldFilter, and returns an
 * Accessor chain recording how that value was reached. findAccessor builds an AdSession2 and hands
 * it to findPathCached. findPathCached first replays a path cached for these options and root
 * class, through tryCachedPath and followPath, and otherwise runs the recursive
 * searchFrom/searchNode pair. searchFrom expands an object's fields, and searchNode tests each
 * value, then opens WeakReferences, collections and maps, or recurses into allowed classes. A
 * TrackingContext carries the visited set, the NestedFieldStack for the current path and, in
 * collecting mode, the matches that collectPaths returns.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObjectTracer {

    // Cache of found paths, keyed by session options -> level-indexed field names
    private Map<AdSession2.Options, NestedFieldStack> pathCache = new HashMap<>();

    public final <T> Accessor<T> findAccessor(
            Object root,
            FieldFilter filter,
            FieldProvider converter,
            List<String> allowedPackages,
            int maxDepth,
            boolean useMinIndex) {
        // The flag only chooses which min index the session is built with: -1 or
        // Integer.MAX_VALUE. Those values come back later through the session's min-index queries.
        AdSession2.Builder builder = new AdSession2.Builder()
                .setMinIndex(useMinIndex ? -1 : Integer.MAX_VALUE);
        AdSession2 session = builder
                .build(filter, converter, allowedPackages, maxDepth);
        return findPathCached(root, session);
    }

    public final <T> Accessor<T> findPathCached(Object root, AdSession2 session) {
        long startTime = System.currentTimeMillis();
        // The key pairs the session options with the root's class, so the same options used on
        // different root classes get separate cache entries.
        AdSession2.Options cacheKey = session.withClass(root.getClass());

        NestedFieldStack cachedLevels = pathCache.get(cacheKey);
        if (cachedLevels != null) {
            Accessor<T> cached = tryCachedPath(root, cachedLevels);
            // A cached path is reused only if it still resolves and its final accessor still
            // passes the filter. Otherwise the entry is dropped and a full search runs.
            if (cached != null && matches(session.getFilter(), cached)) {
                long elapsed = System.currentTimeMillis() - startTime;
                logResult(cached, root, decodeString('\0', 0, 19).intern() + elapsed
                        + decodeString('\u1430', 19, 2).intern());
                return cached;
            }
            // Stale entry — will be replaced by the search below
            Logger2.logErrorNoThrow(decodeString('\0', 21, 12).intern(),
                    root + decodeString('\ubf32', 33, 11).intern());
            pathCache.remove(cacheKey);
        }

        // Full search
        TrackingContext<T> ctx = new TrackingContext<>(session);
        // The search starts at depth 0 with no parent accessor, so the returned chain begins at a
        // field of root.
        Accessor<T> result = searchFrom(root, ctx, 0, null);

        if (result != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            logResult(result, root, decodeString('\uef65', 44, 9).intern() + elapsed
                    + decodeString('\0', 53, 4).intern() + ctx.getObjects().size()
                    + decodeString('\0', 57, 15).intern());
            // The stack stored here is the one the search just built. It is left holding the
            // winning path because searchFrom returns before removing the field that led to the
            // match.
            pathCache.put(cacheKey, ctx.getCounters());
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        logResult(null, root, decodeString('\u1be1', 72, 13).intern() + elapsed
                + decodeString('\0', 53, 4).intern() + ctx.getObjects().size()
                + decodeString('\0', 57, 15).intern());
        return null;
    }

    // Navigate to a specific field set for each object at each cached level
    private <T> Accessor<T> tryCachedPath(Object root, NestedFieldStack path) {
        Accessor<T> current;
        try {
            // Level 0 lists the fields read directly from root, and each later level starts at an
            // element of a collection or map. An empty level list throws and is treated as a cache
            // miss.
            List<Field> levelZeroFields = path.getLevels().get(0);
            current = followPath(walkFields(root, levelZeroFields, null), path, 1);
        } catch (Exception e) {
            // Any failure while replaying counts as a miss rather than an error, for example a
            // null WeakReference field or a field that root's class does not declare.
            Logger2.logErrorQuiet(decodeString('\0', 21, 12).intern(), decodeString('\0', 85, 35).intern(), e);
            return null;
        }
        return current;
    }

    // Follow a cached path through the remaining levels
    private <T> Accessor<T> followPath(Accessor<T> current, NestedFieldStack path, int level) {
        // All levels have been consumed, so the current accessor is the end of the path.
        if (level >= path.getLevels().size()) {
            return current;
        }

        List<Field> fieldsAtLevel = path.getLevels().get(level);
        Object ownerObject = current.get();

        // Both collections and maps are always expanded here, whatever the session limits were. A
        // null result means the owner is neither kind, so the path cannot continue.
        List<?> children = childValues(ownerObject, true, true);
        if (children == null) {
            Logger2.logErrorNoThrow(decodeString('\0', 21, 12).intern(),
                    decodeString('\0', 120, 37).intern() + ownerObject.getClass());
            return null;
        }

        // Elements are tried in order. The first one on which this level's fields resolve without
        // throwing decides the rest of the path.
        for (Object child : children) {
            try {
                Accessor<T> binding = walkFields(child, fieldsAtLevel,
                        childNode(ownerObject, child, current));
                if (binding != null) {
                    return followPath(binding, path, level + 1);
                }
            } catch (Exception e) {
                continue;
            }
        }
        return null;
    }

    // Resolve a list of fields on an object (handling WeakReference fields)
    private static <T> Accessor<T> walkFields(Object obj, List<Field> fields, Accessor<T> parentBinding)
            throws IllegalAccessException {
        // Each step binds the field to the object it was read from and links it to the previous
        // binding. The returned binding therefore names the last field, not its value, and an
        // empty field list returns parentBinding unchanged.
        Object resolved = obj;
        Accessor<T> binding = parentBinding;
        Iterator<Field> it = fields.iterator();
        while (it.hasNext()) {
            Field f = it.next();
            Object next;
            if (WeakReference.class.isAssignableFrom(f.getType())) {
                // A WeakReference field is dereferenced so the next field is read from its
                // referent. A null reference field throws, and callers catch that.
                next = ((WeakReference) f.get(resolved)).get();
            } else {
                next = f.get(resolved);
            }
            binding = new FieldBinding<T>(f, resolved, binding);
            resolved = next;
        }
        return binding;
    }

    private <T> Accessor<T> searchFrom(Object rootObj, TrackingContext<T> ctx, int depth, Accessor<T> defaultAccessor) {
        AdSession2 session = ctx.getSession();

        // The session count acts as a depth limit: with a count of 3, only depths 0, 1 and 2 are
        // expanded.
        if (depth == session.getCount() || rootObj == null) {
            return null;
        }

        if (ctx.getObjects().contains(rootObj)) {
            return null;
        }

        // An Activity reached below the root is not entered.
        if (depth > 0 && rootObj instanceof Activity) {
            return null;
        }

        // The object is marked visited before its fields are expanded, so cycles end at the
        // contains check above.
        ctx.getObjects().add(rootObj);

        Field[] appFields = null;
        try {
            if (ctx.getSession().getConverter() != null) {
                appFields = ctx.getSession().getConverter().getFields(rootObj);
            } else {
                Class<?> cls = rootObj.getClass();
                int maxSuper = ctx.getSession().getMinIndexValue(depth);
                int i = 0;

                // Collect declared fields up the class hierarchy
                for (appFields = cls.getDeclaredFields(); cls != null && i != maxSuper; ++i) {
                    appFields = ReflectUtil.concatFields(appFields, cls.getDeclaredFields());
                    cls = cls.getSuperclass();
                }
            }

            NestedFieldStack path = ctx.getCounters();
            int fieldCount = appFields.length;
            for (int fi = 0; fi < fieldCount; ++fi) {
                Field subField = appFields[fi];
                // This can throw for inaccessible classes. The catch below then abandons the rest
                // of this object's fields.
                subField.setAccessible(true);
                // Fields are pushed before descending and removed afterwards, so the stack always
                // mirrors the chain currently being explored.
                path.addField(subField);
                Accessor<T> parentBinding2 = defaultAccessor;
                Accessor<T> result2 = searchNode(new FieldBinding<>(subField, rootObj, parentBinding2), ctx, depth);
                // In collecting mode matches are recorded in the context instead, and the loop
                // goes on through every field.
                if (result2 != null && !ctx.isActive()) {
                    return result2;
                }
                path.removeField(subField);
            }
        } catch (Throwable t) {
            Logger2.logErrorQuiet(decodeString('\0', 21, 12).intern(), decodeString('\ubc4d', 157, 25).intern(), t);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private Accessor searchNode(Accessor accessor, TrackingContext ctx, int depth) {
        Object value = accessor.get();

        // Values already visited or already collected are skipped, which keeps collectPaths free
        // of duplicates.
        if (ctx.getObjects().contains(value) || ctx.getItems().contains(value)) {
            return null;
        }

        // A match counts only once depth is past the session's lower bound. A matched value is
        // returned without being descended into.
        if (ctx.getSession().isAboveLowerBound(depth) &&
                matches(ctx.getSession().getFilter(), accessor)) {
            if (ctx.isActive()) {
                ctx.addItem(value);
            }
            return accessor;
        }

        // A live referent is followed one level deeper only when its class is allowed and depth is
        // above the min index. Otherwise the WeakReference itself falls through to the handling
        // below.
        if (value instanceof WeakReference) {
            WeakReference ref = (WeakReference) value;
            if (ref.get() == null) {
                // skip
            } else if (ctx.getSession().isAboveMinIndex(depth) && matchesClassNames(ref.get(), ctx.getSession().getNames())) {
                return searchFrom(ref.get(), ctx, depth + 1, accessor);
            }
        }

        Accessor outcome = null;
        // A value whose class is not allowed is never expanded field by field. Only its collection
        // or map elements are searched, and they stay at the same depth.
        if (!matchesClassNames(value, ctx.getSession().getNames())) {
            if (ctx.getSession().isFlagSet() && value != null) {
                ctx.getObjects().add(value);
            }

            AdSession2 session = ctx.getSession();
            List nodeList = childValues(value, session.isAboveLimit(depth), session.isAboveMaxIndex(depth));
            NestedFieldStack counters = ctx.getCounters();

            if (nodeList != null) {
                Iterator it = nodeList.iterator();

                while (it.hasNext()) {
                    Accessor boundNode = childNode(value, it.next(), accessor);
                    // The pop and push bracket each element descent on the NestedFieldStack. That
                    // is why cached paths are stored per level and followPath crosses a container
                    // between levels.
                    counters.pop();
                    outcome = searchNode(boundNode, ctx, depth);
                    if (outcome != null) {
                        if (!ctx.isActive()) {
                            return outcome;
                        }
                    }
                    counters.push();
                }
            }

            // In collecting mode this is the last non-null outcome seen, or null.
            return outcome;
        } else {
            outcome = searchFrom(value, ctx, depth + 1, accessor);
            if (outcome != null) {
                return outcome;
            } else {
                return null;
            }
        }
    }

    /**
     * StringValueFilter makes every reachable String value a match. ctx.enable switches the search
     * into collecting mode, so the result is the collected String values.
     */
    public final List<String> collectPaths(Object root, List<String> packages, int maxDepth) {
        StringValueFilter filter = new StringValueFilter();
        AdSession2 config = new AdSession2.Builder()
                .setLimitEnabled(true)
                .setMaxIndexEnabled(true)
                .setMinIndex(-1)
                .build(filter, packages, maxDepth);

        TrackingContext<String> ctx = new TrackingContext<>(config);
        ctx.enable();

        searchFrom(root, ctx, 0, null);

        return new ArrayList<>(ctx.getItems());
    }

    /**
     * An exception thrown by the filter counts as no match.
     */
    private static boolean matches(FieldFilter f, Accessor a) {
        try {
            return f.accepts(a);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean matchesClassNames(Object obj, List<String> group) {
        if (obj == null) {
            return false;
        }
        return ReflectUtil.isAllowedClass(obj.getClass(), group);
    }

    /**
     * The contents are copied into a new list, with map values before keys. The result is null for
     * non-containers, and for a container whose kind is disabled by the flags.
     */
    private static List childValues(Object obj, boolean useCollection, boolean useMap) {
        List results = null;
        if (obj instanceof Collection && useCollection) {
            Collection col = (Collection) obj;
            results = new ArrayList(col);
        } else if (obj instanceof Map) {
            if (!useMap) {
                return results;
            }

            Map mp = (Map) obj;
            Collection collector = mp.values();

            results = new ArrayList(collector);
            results.addAll(mp.keySet());
        }

        return results;
    }

    public static <T> Accessor<T> fromField(Field fld, Object obj) {
        return new FieldBinding<T>(fld, obj, null);
    }

    /**
     * A null result is possible only for non-containers, and callers pass only values that
     * childValues has already expanded.
     */
    private static <T> Accessor<T> childNode(Object parent, Object child, Accessor parentAccessor) {
        if (parent instanceof Collection) {
            return new FieldBinding<T>((Collection) parent, child, parentAccessor);
        }
        if (parent instanceof Map) {
            return new FieldBinding<T>((Map) parent, child, parentAccessor);
        }
        return null;
    }

    private static void logResult(Accessor result, Object root, String msg) {
        if (result != null) {
            Logger2.logDebugQuiet(decodeString('\0', 21, 12).intern(),
                    root + decodeString('\u5778', 182, 2).intern() + msg
                            + decodeString('\0', 184, 8).intern() + result.get());
        } else {
            Logger2.logDebugQuiet(decodeString('\0', 21, 12).intern(),
                    root + decodeString('\u5778', 182, 2).intern() + msg);
        }
    }

    private static char[] charTable = {};
    private static long hashSeed = -3364830419715011013L;

    // Decodes an obfuscated string from the character table
    private static String decodeString(char k, int o, int c) {
        char[] res = new char[c];
        for (int i = 0; i < c; i++) {
            res[i] = (char) (charTable[o + i] ^ i * hashSeed ^ k);
        }
        return new String(res);
    }
}
