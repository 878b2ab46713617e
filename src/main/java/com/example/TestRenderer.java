/*
 * Standalone main that uses reflection to print the full signature of every public method of
 * class_918 named renderItem, then of class_897 named render, updateRenderState or
 * createRenderState, each group under its own heading.
 */
package com.example;

import java.lang.reflect.Method;

import net.minecraft.class_897;
import net.minecraft.class_918;

public class TestRenderer {
    public static void main(String[] args) {
        System.out.println("ItemRenderer methods:");
        // getMethods also returns inherited public methods, so matching methods from supertypes
        // are printed too.
        for (Method m : class_918.class.getMethods()) {
            if (m.getName().equals("renderItem")) {
                System.out.println(m);
            }
        }
        
        System.out.println("\nEntityRenderer methods:");
        for (Method m : class_897.class.getMethods()) {
            if (m.getName().equals("render") || m.getName().equals("updateRenderState") || m.getName().equals("createRenderState")) {
                System.out.println(m);
            }
        }
    }
}
