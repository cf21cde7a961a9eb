/*
 * Small numeric helpers: the nearest value in a list, an inclusive random integer, and random
 * sample plate strings.
 */
package com.raldanor.enforcement.Helpers;

import java.util.ArrayList;
import java.util.Random;

public class MathHelper {
    public static Integer GetClosestNumber(ArrayList<Integer> all, Integer compareTo) {
        int result = compareTo;
        int offset = Integer.MAX_VALUE;

        for (int currentItem : all) {
            int currentOffset = Math.abs(currentItem - compareTo);

            // Strict less-than keeps the earliest item on ties: for [10, 20] and 15 the result is
            // 10. An empty list returns compareTo.
            if (currentOffset < offset) {
                offset = currentOffset;
                result = currentItem;
            }
        }
        return result;
    }

    public static int GetRandomBetween(int low, int high) {
        // Both ends are inclusive: nextInt(21) + 100 gives 100 to 120.
        return new Random().nextInt((high - low) + 1) + low;
    }

    static ArrayList<String> platePrefixes;
    public static String GetRandomPlate() {
        if (platePrefixes == null) {
            platePrefixes = new ArrayList<>();
            platePrefixes.add("ABC");
            platePrefixes.add("BCD");
            platePrefixes.add("CDE");
            platePrefixes.add("DEF");
        }

        // A result looks like CDE107.
        String prefix = platePrefixes.get(MathHelper.GetRandomBetween(0, platePrefixes.size() - 1));
        int number = MathHelper.GetRandomBetween(100, 120);

        return prefix + number;
    }
}
