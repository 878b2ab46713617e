// Stand-in for the game's ProjectileUtil: the nearest entity on a segment, and a projectile's collision on its next step.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    public static class_3966 method_18075(class_1297 source, class_243 start, class_243 end, class_238 box,
            Predicate<class_1297> predicate, double maxDistanceSq) {
        class_3966 best = null;
        double bestSq = maxDistanceSq;
        for (class_1297 entity : source.method_73183().method_8390(class_1297.class, box, predicate)) {
            if (entity == source) {
                continue;
            }
            // The game grows each candidate's box by a small margin before this raycast; here the
            // bare box is used.
            var hit = entity.method_5829().raycast(start, end);
            if (hit.isPresent()) {
                double sq = start.squaredDistanceTo(hit.get());
                if (sq <= bestSq) {
                    best = new class_3966(entity, hit.get());
                    bestSq = sq;
                }
            }
        }
        return best;
    }

    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 start = entity.getPos();
        class_243 velocity = entity.method_18798();
        class_243 end = start.method_1019(velocity);
        class_239 hit = entity.method_73183().method_17742(
                new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity));
        if (hit.method_17783() != class_239.class_240.field_1333) {
            end = hit.method_17784();
        }
        class_3966 entityHit = method_18075(entity, start, end, entity.method_5829().method_18804(velocity).method_1014(1.0), predicate,
                Double.MAX_VALUE);
        return entityHit != null ? entityHit : hit;
    }
}
