// Stand-in for the game's PacketCodecs: booleans, ints, var-ints, var-longs and floats.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of((buf, v) -> buf.writeByte(v ? 1 : 0),
            buf -> buf.readByte() != 0);
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::writeInt, class_9129::readInt);
    public static final class_9139<class_9129, Integer> field_48550 = class_9139.of((buf, v) -> buf.writeVarLong(v & 0xFFFFFFFFL),
            buf -> (int) buf.readVarLong());
    public static final class_9139<class_9129, Long> field_48551 = class_9139.of(class_9129::writeVarLong, class_9129::readVarLong);
    /**
     * Unlike the game's codec (Netty writeFloat, raw bits), floatToIntBits here folds every NaN
     * into one bit pattern.
     */
    public static final class_9139<class_9129, Float> field_48552 = class_9139.of((buf, v) -> buf.writeInt(Float.floatToIntBits(v)),
            buf -> Float.intBitsToFloat(buf.readInt()));
}
