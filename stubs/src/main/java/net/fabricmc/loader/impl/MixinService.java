// Stand-in for Fabric Loader's Mixin service: finds classes and their bytes on the system class path,
// takes the transformer Mixin offers and logs Mixin's messages to the console.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
    private static IMixinTransformer transformer;
    private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
    private final Map<String, ILogger> loggers = new HashMap<>();

    static IMixinTransformer transformer() {
        return transformer;
    }

    static void gotoDefaultPhase() {
        phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
    }

    @Override
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    @Override
    public String getName() {
        return "StandInLoader";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return this;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return Collections.emptyList();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    @Override
    public synchronized ILogger getLogger(String name) {
        return loggers.computeIfAbsent(name, ConsoleLogger::new);
    }

    @Override
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        // Classes come from the system class loader, where Fabric Loader resolves them through its
        // own mod class loader.
        return Class.forName(name, true, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return findClass(name, initialize);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags)
            throws ClassNotFoundException, IOException {
        // runTransformers is ignored and the bytes are read raw from the system class path, while
        // Fabric's service returns the transformed bytes when asked.
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }

    @Override
    public void registerInvalidClass(String className) {
    }

    @Override
    public boolean isClassLoaded(String className) {
        // Always false here, while Fabric Loader reports whether its class loader has already
        // loaded the class.
        return false;
    }

    @Override
    public String getClassRestrictions(String className) {
        return "";
    }

    private static final class ConsoleLogger extends LoggerAdapterAbstract {
        ConsoleLogger(String id) {
            super(id);
        }

        @Override
        public String getType() {
            return "Console";
        }

        @Override
        public void catching(Level level, Throwable t) {
            log(level, "Catching", t);
        }

        @Override
        public void log(Level level, String message, Object... params) {
            // Only FATAL, ERROR and WARN, which come before INFO in Mixin's Level order, are
            // printed and the rest are dropped; Fabric Loader passes every level to its own
            // logging.
            if (level.ordinal() <= Level.WARN.ordinal()) {
                FormattedMessage formatted = new FormattedMessage(message, params);
                System.err.println("[mixin/" + level + "] " + formatted.getMessage());
                if (formatted.hasThrowable()) {
                    formatted.getThrowable().printStackTrace();
                }
            }
        }

        @Override
        public void log(Level level, String message, Throwable t) {
            if (level.ordinal() <= Level.WARN.ordinal()) {
                System.err.println("[mixin/" + level + "] " + message);
                t.printStackTrace();
            }
        }

        @Override
        public <T extends Throwable> T throwing(T t) {
            log(Level.WARN, "Throwing", t);
            return t;
        }
    }
}
