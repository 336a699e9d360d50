// Stand-in for CustomPopWindow (com.example.zhouwei.library, not served): the app only passes it
// around as a type, so nothing but the type is here.
package com.example.zhouwei.library;

public class CustomPopWindow {
}
