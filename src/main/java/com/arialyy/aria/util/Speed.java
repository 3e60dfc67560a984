/*
 * Speed tiers, each pairing a label with the buffer size held in buf.
 */
package com.arialyy.aria.util;

/**
 * 下载速度，buf 为对应的缓冲区大小
 */
public enum Speed {

  KB_256(64), KB_512(128), MB_1(256), MB_2(1024), MAX(8192);

  public int buf;

  Speed(int buf) {
    this.buf = buf;
  }
}
