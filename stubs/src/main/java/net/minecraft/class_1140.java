// Stand-in for the game's SoundSystem: the client's player of sounds; keeps what it started.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1140 {
    private final List<class_1113> started = new ArrayList<>();

    public class_11518 method_4854(class_1113 sound) {
        started.add(sound);
        return class_11518.STARTED;
    }

    public void method_4852(class_1113 sound, int delay) {
        started.add(sound);
    }

    public List<class_1113> getStarted() {
        return started;
    }

    public enum class_11518 {
        STARTED, field_60956
    }
}
