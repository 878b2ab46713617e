// Stand-in for Fabric Loader's launch: a Java agent that bootstraps the real Mixin library, adds the
// mixin configs of every fabric.mod.json on the class path and hands each loaded class to Mixin.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Agent {
    private static final String[] SKIPPED = { "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "net/fabricmc/loader/" };

    private Agent() {
    }

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (ModMetadata mod : ModMetadata.all()) {
            for (String config : mod.mixins()) {
                Mixins.addConfiguration(config);
            }
        }
        // Fixed to client; Fabric Loader sets the side from its launch environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService.gotoDefaultPhase();
        // Fabric Loader transforms classes inside its own class loader, not through an agent.
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (name == null || loader == null) {
                    return null;
                }
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                try {
                    String dotted = name.replace('/', '.');
                    return MixinService.transformer().transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    System.err.println("[loader] mixin transform of " + name + " failed: " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
