// Stand-in for the game's Quaternion (not served here): its four components.
package com.mojang.math;

public record Quaternion(float i, float j, float k, float r) {
}
