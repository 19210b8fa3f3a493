/*
 * Holds a field filter, an optional converter, a name list, a count and a set of integer
 * thresholds, all filled in through the nested Builder. The Builder owns one session from the
 * start: each setter writes into that session's Options, and build attaches the filter, converter,
 * names and count before handing back that same instance. Threshold queries compare a caller's
 * number against one stored bound with an inclusive test. A bound of -1 is therefore met by every
 * value from -1 upward, and Integer.MAX_VALUE is met only by Integer.MAX_VALUE itself.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class AdSession2 {
    private FieldFilter filter;
    private FieldProvider converter;
    /**
     * Created together with the session so the Builder setters can write into it before build
     * runs, and it is not reassigned afterwards.
     */
    private Options options = new Options();

    /**
     * Used by Builder; the byte argument is ignored and construction is delegated to the private
     * constructor.
     */
    AdSession2(byte marker) {
        this();
    }

    private AdSession2() {}

    public final FieldFilter getFilter() {
        return this.filter;
    }

    public final FieldProvider getConverter() {
        return this.converter;
    }

    /**
     * Returns the very list passed to build, so a change made through either reference is seen by
     * the other.
     */
    public final List<String> getNames() {
        return this.options.names;
    }

    public final int getCount() {
        return this.options.count;
    }

    public final boolean isAboveLowerBound(int i) {
        return isAtOrAbove(i, this.options.lowerBound);
    }

    /**
     * Returns minIndex once the number reaches upperBound, and 0 below it; with the defaults both
     * are -1, so getMinIndexValue(0) gives -1 and getMinIndexValue(-2) gives 0.
     */
    public final int getMinIndexValue(int i) {
        if (isAtOrAbove(i, this.options.upperBound)) {
            return this.options.minIndex;
        }
        return 0;
    }

    /**
     * Tests the number against maxIndex: with a maxIndex of 10, both 10 and 11 pass and 9 fails.
     */
    public final boolean isAboveMinIndex(int i) {
        return isAtOrAbove(i, this.options.maxIndex);
    }

    public final boolean isAboveMaxIndex(int i) {
        return isAtOrAbove(i, this.options.maxLimit);
    }

    /**
     * Tests against limit; its default of Integer.MAX_VALUE lets only that value pass until a
     * builder lowers it.
     */
    public final boolean isAboveLimit(int i) {
        return isAtOrAbove(i, this.options.limit);
    }

    public final boolean isFlagSet() {
        return this.options.flag;
    }

    /**
     * Stores the class in the live Options and returns that object, so the type takes part in
     * Options equality and hashing from then on.
     */
    public final Options withClass(Class cls) {
        this.options.type = cls;
        return this.options;
    }

    /**
     * The single inclusive comparison behind every threshold query: reaching the bound exactly
     * counts as passing.
     */
    private static boolean isAtOrAbove(int i, int i2) {
        return i >= i2;
    }

    /**
     * Every setter mutates the one session created here, so calling build twice returns the same
     * object, and setters called after build still change it.
     */
    public static final class Builder {
        private AdSession2 session = new AdSession2((byte) 0);

        public final Builder setLowerBound(int i) {
            session.options.lowerBound = i;
            return this;
        }

        public final Builder setUpperBound(int i) {
            session.options.upperBound = i;
            return this;
        }

        public final Builder setMinIndex(int i) {
            session.options.minIndex = i;
            return this;
        }

        public final Builder setMaxIndex(int i) {
            session.options.maxIndex = i;
            return this;
        }

        public final Builder setMaxLimit(int i) {
            session.options.maxLimit = i;
            return this;
        }

        public final Builder setLimit(int i) {
            session.options.limit = i;
            return this;
        }

        public final Builder setFlag(boolean flag) {
            session.options.flag = flag;
            return this;
        }

        public final Builder setTag(Object tag) {
            session.options.tag = tag;
            return this;
        }

        /**
         * Builds with no converter, which leaves converterClass null.
         */
        public final AdSession2 build(FieldFilter filter, List<String> names, int count) {
            return build(filter, null, names, count);
        }

        /**
         * The filter must be non-null because its runtime class is read here. The filter and
         * converter classes are recorded in Options, so equality compares implementations rather
         * than instances.
         */
        public final AdSession2 build(FieldFilter filter, FieldProvider converter, List<String> names, int count) {
            session.filter = filter;
            session.converter = converter;
            session.options.names = names;
            session.options.count = count;
            session.options.filterClass = filter.getClass();
            session.options.converterClass = converter != null ? converter.getClass() : null;
            return session;
        }

        // enabled means the threshold is met by any value
        public final Builder setUpperBoundEnabled(boolean enabled) {
            // Disabled stores Integer.MAX_VALUE, which leaves isAtOrAbove passing only for that
            // exact number.
            int i = enabled ? -1 : Integer.MAX_VALUE;
            session.options.upperBound = i;
            return this;
        }

        public final Builder setMinIndexEnabled(boolean enabled) {
            // This sets the value that getMinIndexValue returns, not a bound that is compared
            // against. Enabled makes that result -1 and disabled makes it Integer.MAX_VALUE.
            int i = enabled ? -1 : Integer.MAX_VALUE;
            session.options.minIndex = i;
            return this;
        }

        public final Builder setMaxIndexEnabled(boolean enabled) {
            int i = enabled ? -1 : Integer.MAX_VALUE;
            session.options.maxIndex = i;
            return this;
        }

        public final Builder setMaxLimitEnabled(boolean enabled) {
            int i = enabled ? -1 : Integer.MAX_VALUE;
            session.options.maxLimit = i;
            return this;
        }

        public final Builder setLimitEnabled(boolean enabled) {
            int i = enabled ? -1 : Integer.MAX_VALUE;
            session.options.limit = i;
            return this;
        }
    }

    /**
     * Holds every configurable setting; the defaults put the lower thresholds at -1 and limit and
     * maxLimit at Integer.MAX_VALUE.
     */
    static final class Options {
        private Object tag;
        private List<String> names;
        private Class converterClass;
        private int count;
        private Class type;
        private Class filterClass;
        private int lowerBound = -1;
        private int upperBound = -1;
        private int minIndex = -1;
        private int maxIndex = -1;
        private int limit = Integer.MAX_VALUE;
        private int maxLimit = Integer.MAX_VALUE;
        private boolean flag = false;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null && getClass() == o.getClass()) {
                Options other = (Options) o;
                if (count != other.count) {
                    return false;
                }
                if (lowerBound != other.lowerBound) {
                    return false;
                }
                if (upperBound != other.upperBound) {
                    return false;
                }
                if (minIndex != other.minIndex) {
                    return false;
                }
                if (maxIndex != other.maxIndex) {
                    return false;
                }
                if (limit != other.limit) {
                    return false;
                }
                if (maxLimit != other.maxLimit) {
                    return false;
                }
                if (flag != other.flag) {
                    return false;
                }
                Class cls = type;
                if (cls != null ? !cls.equals(other.type) : other.type != null) {
                    return false;
                }
                Class filterCls = filterClass;
                if (filterCls != null ? !filterCls.equals(other.filterClass) : other.filterClass != null) {
                    return false;
                }
                Class converterCls = converterClass;
                if (converterCls != null ? !converterCls.equals(other.converterClass) : other.converterClass != null) {
                    return false;
                }
                List<String> list = names;
                if (list != null ? !list.equals(other.names) : other.names != null) {
                    return false;
                }
                Object value = tag;
                // At this point every other field has matched, so a non-null tag decides the
                // result through its own equals.
                if (value != null) {
                    return value.equals(other.tag);
                }
                if (other.tag == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Class cls = type;
            int result = (cls != null ? cls.hashCode() : 0) * 31;
            Class filterCls = filterClass;
            result = (result + (filterCls != null ? filterCls.hashCode() : 0)) * 31;
            Class converterCls = converterClass;
            result = (result + (converterCls != null ? converterCls.hashCode() : 0)) * 31;
            List<String> list = names;
            result = (((((((((result + (list != null ? list.hashCode() : 0)) * 31 + count) * 31 + lowerBound) * 31 + upperBound) * 31 + minIndex)
                    * 31 + maxIndex) * 31 + limit) * 31 + maxLimit) * 31 + (flag ? 1 : 0)) * 31;
            Object value = tag;
            return result + (value != null ? value.hashCode() : 0);
        }
    }
}
