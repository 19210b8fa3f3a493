/*
 * Searches Android view trees for views of a given class, optionally narrowed by a list of ids and
 * a class-name prefix, and appends each match to a caller-supplied list. collectViewsInActivity
 * tries the view with a given id first, then the whole window tree. Both use collectChildViews,
 * which recurses depth-first through ViewGroups and tests children with matchesView. The flag z
 * stops at the first match, and z2 keeps searching inside views that matched. getActivity climbs
 * from a view to the content root and unwraps its Context.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {
    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> cls, int i, String str, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        // An id of -1 means no id was given. A missing view is null, so the class test and the
        // child search both add nothing.
        if (i != -1) {
            View viewFindViewById = activity.findViewById(i);
            // The id view is tested by class only, not by the id list or the prefix.
            if (cls.isInstance(viewFindViewById)) {
                ((List) list2).add((Object) viewFindViewById);
                if (z) {
                    return;
                }
            }
            collectChildViews(viewFindViewById, cls, str, z, z2, list, list2);
            if (list2.size() > 0 && z) {
                return;
            }
        }
        View viewFindViewById2 = activity.findViewById(android.R.id.content);
        if (viewFindViewById2 != null) {
            // Climbs to the topmost view whose parent is a ViewGroup, so the whole window is
            // searched and not only the content area.
            while (viewFindViewById2.getParent() != null && (viewFindViewById2.getParent() instanceof ViewGroup)) {
                viewFindViewById2 = (View) viewFindViewById2.getParent();
            }
            collectChildViews(viewFindViewById2, cls, str, z, z2, list, list2);
        }
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        collectChildViews(view, cls, null, z, z2, list, list2);
    }

    public static <E extends View> void collectChildViews(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt2 = viewGroup.getChildAt(i);
                if (!matchesView(childAt2, cls, str, list)) {
                    collectChildViews(childAt2, cls, str, z, z2, list, list2);
                    // A return only exits the level it runs in, so this check is what stops the
                    // remaining siblings once z has found something.
                    if (list2 != null && list2.size() > 0 && z) {
                        break;
                    }
                } else {
                    ((List) list2).add((Object) childAt2);
                    if (z) {
                        return;
                    }
                    if (z2) {
                        collectChildViews(childAt2, cls, str, z, z2, list, list2);
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list) {
        // Example: with TextView.class, ids [7] and prefix "android.widget.", a TextView with id 7
        // and class android.widget.TextView matches. A null or empty id list accepts any id.
        return cls.isInstance(view) && (isNullOrEmpty(list) || list.contains(Integer.valueOf(view.getId()))) && (str == null || view.getClass().getName().startsWith(str));
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            while (view.getId() != android.R.id.content && (view.getParent() instanceof View)) {
                view = (View) view.getParent();
            }
            Context context = view.getContext();
            // Walks wrappers such as a themed context down to the Activity. A chain that ends
            // without one gives null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }
}
