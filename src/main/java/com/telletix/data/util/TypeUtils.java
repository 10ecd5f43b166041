package com.telletix.data.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.util.ClassUtils;

/**
 * Maps the .NET type names that clients send to Java types and back. Each name also stands with
 * "[]" for an array of its type.
 */
public final class TypeUtils {

    private static final Map<String, Class<?>> javaTypesByDotNetName = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> dotNetNamesByJavaType = new HashMap<Class<?>, String>();

    static {
        register("System.String", String.class);
        register("System.Boolean", Boolean.class);
        register("System.Int16", Short.class);
        register("System.Int32", Integer.class);
        register("System.Int64", Long.class);
        register("System.Single", Float.class);
        register("System.Double", Double.class);
        register("System.Decimal", BigDecimal.class);
        register("System.DateTime", ZonedDateTime.class);
        register("System.Guid", UUID.class);
        register("System.Char", Character.class);
    }

    private TypeUtils() {
    }

    private static void register(String dotNetName, Class<?> javaType) {
        Class<?> arrayType = Array.newInstance(javaType, 0).getClass();
        javaTypesByDotNetName.put(dotNetName, javaType);
        javaTypesByDotNetName.put(dotNetName + "[]", arrayType);
        dotNetNamesByJavaType.put(javaType, dotNetName);
        dotNetNamesByJavaType.put(arrayType, dotNetName + "[]");
    }

    public static boolean isDotNetPrimitiveType(String typeName) {
        return javaTypesByDotNetName.containsKey(typeName);
    }

    public static Class<?> getJavaTypeForDotNetType(String typeName) {
        Class<?> javaType = javaTypesByDotNetName.get(typeName);
        if (javaType == null) {
            throw new IllegalArgumentException("Unknown .NET type: " + typeName);
        }
        return javaType;
    }

    /**
     * The .NET name of a Java type, primitive or boxed. A type with no .NET name keeps its Java
     * name.
     */
    public static String getDotNetType(Class<?> type) {
        String dotNetName = dotNetNamesByJavaType.get(ClassUtils.resolvePrimitiveIfNecessary(type));
        return dotNetName != null ? dotNetName : type.getName();
    }

    /**
     * Whether the type is one of the mapped single value types other than String.
     */
    public static boolean isPrimitiveType(Class<?> type) {
        Class<?> valueType = ClassUtils.resolvePrimitiveIfNecessary(type);
        return valueType != String.class && !valueType.isArray() && dotNetNamesByJavaType.containsKey(valueType);
    }
}
