/*
 * Prints to standard output the name of every public method of class_1297, inherited ones
 * included, whose return type's simple name is exactly "World".
 */
package com.example.entity;

import java.lang.reflect.Method;

import net.minecraft.class_1297;

public class Test {

    public static void test() {
        for (Method m : class_1297.class.getMethods()) {
            if (m.getReturnType().getSimpleName().equals("World")) {
                System.out.println(m.getName());
            }
        }
    }
}
