// Stand-in for LWUIT's Transition: an animation between forms; nothing is animated here.
package com.sun.lwuit.animations;

public class Transition {
}
