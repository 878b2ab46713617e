/*
 * Standalone main that reflects over class_1297's declared fields and prints the type and name of
 * each one whose lowercased name contains "x", "prev" or "last"; any exception is printed as a
 * stack trace.
 */
package com.example;

import java.lang.reflect.Field;

import net.minecraft.class_1297;

public class Test {
    public static void main(String[] args) {
        System.out.println("=== Entity Fields ===");
        try {
            for (Field f : class_1297.class.getDeclaredFields()) {
                String name = f.getName();
                if (name.toLowerCase().contains("x") || name.toLowerCase().contains("prev") || name.toLowerCase().contains("last")) {
                    System.out.println(f.getType().getSimpleName() + " " + name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
