/*
 * Reflection helpers that collect or look up fields and methods across a class and its
 * superclasses. Each member they find is made accessible, so private ones can be read or invoked.
 */
package com.arialyy.aria.util;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 反射使用工具类
 */

public class ReflectionUtil {
  public static final String TAG = "ReflectionUtil";

  /**
   * 获取Clazz中包括父类的所有字段，如果子类和父类出现相同字段，则子类的字段会在列表后面
   */
  public static List<Field> getAllFields(Class clazz) {
    // Only the direct superclass is included, not further ancestors. Superclass fields come first,
    // so a name declared in both classes appears twice, with the subclass copy later in the list.
    List<Field> fields = new ArrayList<>();
    Class superClazz = clazz.getSuperclass();

    if (superClazz != null) {
      Collections.addAll(fields, superClazz.getDeclaredFields());
    }

    Collections.addAll(fields, clazz.getDeclaredFields());

    return fields;
  }

  /**
   * 获取类的属性，忽略属性修饰符
   *
   * @param clazz 字段所在的类
   * @param fieldName 字段名
   * @return null：反射获取类字段异常
   */
  public static Field getField(Class clazz, String fieldName) {
    Field field;
    try {
      // Lookup order is any field declared here, then public fields including inherited ones, then
      // the same search on the superclass. Returns null once the superclass chain runs out.
      field = clazz.getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      try {
        field = clazz.getField(fieldName);
      } catch (NoSuchFieldException e1) {
        if (clazz.getSuperclass() != null) {
          field = getField(clazz.getSuperclass(), fieldName);
        } else {
          return null;
        }
      }
    }
    if (field != null) {
      field.setAccessible(true);
    }
    return field;
  }

  /**
   * 获取类声明的属性，如果当前类没有声明属性，则获取父类的属性
   */
  public static Field[] getFields(Class clazz) {
    Field[] fields = clazz.getDeclaredFields();
    // Walks up until a class declares at least one field and returns only that class's fields. If
    // no class in the chain declares any, the last, empty array is returned.
    if (fields == null || fields.length == 0) {
      Class superClass = clazz.getSuperclass();
      if (superClass != null) {
        fields = getFields(superClass);
      }
    }
    return fields;
  }

  /**
   * 如果找不到方法，则会打印错误日志
   */
  public static Method getMethod(Class clazz, String name, Class<?>... parameterTypes) {
    Method method = null;
    try {
      // Same search order as getField. Logs and returns null when no class in the chain has a
      // method with this name and these exact parameter types.
      method = clazz.getDeclaredMethod(name, parameterTypes);
    } catch (NoSuchMethodException e) {

      try {
        method = clazz.getMethod(name, parameterTypes);
      } catch (NoSuchMethodException e1) {
        if (clazz.getSuperclass() != null) {
          method = getMethod(clazz.getSuperclass(), name, parameterTypes);
        } else {
          Log.e(TAG, "无法找到" + name + "方法");
          return null;
        }
      }
    }

    if (method != null) {
      method.setAccessible(true);
    }

    return method;
  }
}
