// Stand-in for DataFixerUpper's codec: only the two primitive codecs the project names.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
    Codec<Long> LONG = new Codec<>() {
    };
}
