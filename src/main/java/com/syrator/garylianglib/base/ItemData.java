package com.syrator.garylianglib.base;

import java.util.ArrayList;

/**
 * The rows a list screen holds (BaseListFragment keeps the latest page and all loaded pages).
 */
public class ItemData extends ArrayList<Object> {
}
