// Stand-in for the game's PacketCodec: encodes a value to a buffer and decodes it back; unit and tuple codecs.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /**
     * Encodes nothing for any value, where the game's unit codec throws when the value differs
     * from the one it was built with.
     */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return of((buf, v) -> {
        }, buf -> value);
    }

    static <B, V> class_9139<B, V> of(java.util.function.BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V value) {
                encoder.accept(buf, value);
            }

            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }
        };
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {
        return of((buf, c) -> codec1.encode(buf, from1.apply(c)), buf -> to.apply(codec1.decode(buf)));
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
            class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
        return of((buf, c) -> {
            codec1.encode(buf, from1.apply(c));
            codec2.encode(buf, from2.apply(c));
        }, buf -> to.apply(codec1.decode(buf), codec2.decode(buf)));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2, T3, T4, T5, T6, T7, T8, T9> class_9139<B, C> method_67079(
            class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2, Function<C, T2> f2,
            class_9139<? super B, T3> c3, Function<C, T3> f3, class_9139<? super B, T4> c4, Function<C, T4> f4,
            class_9139<? super B, T5> c5, Function<C, T5> f5, class_9139<? super B, T6> c6, Function<C, T6> f6,
            class_9139<? super B, T7> c7, Function<C, T7> f7, class_9139<? super B, T8> c8, Function<C, T8> f8,
            class_9139<? super B, T9> c9, Function<C, T9> f9, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, C> to) {
        class_9139<B, Object>[] codecs = new class_9139[] { c1, c2, c3, c4, c5, c6, c7, c8, c9 };
        Function<C, Object>[] getters = new Function[] { f1, f2, f3, f4, f5, f6, f7, f8, f9 };
        return of((buf, c) -> {
            for (int i = 0; i < 9; i++) {
                codecs[i].encode(buf, getters[i].apply(c));
            }
        }, buf -> to.apply((T1) codecs[0].decode(buf), (T2) codecs[1].decode(buf), (T3) codecs[2].decode(buf),
                (T4) codecs[3].decode(buf), (T5) codecs[4].decode(buf), (T6) codecs[5].decode(buf), (T7) codecs[6].decode(buf),
                (T8) codecs[7].decode(buf), (T9) codecs[8].decode(buf)));
    }

    interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9);
    }
}
