// Stand-in for the bundled ad SDK's (sautils.common) parser field annotation (the SDK is not rebuilt).
package com.welrenex.sautils.common.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParserField {
    boolean nested() default false;
}
