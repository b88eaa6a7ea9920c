// Stand-in for LWUIT's ComponentGroup: a Container whose look is themed as one group.
package com.sun.lwuit;

public class ComponentGroup extends Container {
}
