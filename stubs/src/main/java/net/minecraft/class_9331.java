// Stand-in for the game's data ComponentType.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private class_9331() {
    }

    public static <T> Builder<T> method_57873() {
        return new Builder<>();
    }

    public static final class Builder<T> {
        /**
         * Ignores the codec, where the game's builder stores it.
         */
        public Builder<T> method_57881(Codec<T> codec) {
            return this;
        }

        public Builder<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>();
        }
    }
}
