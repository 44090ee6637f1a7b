package com.brilavia.tools.orgss;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder
{
  /**
   * Returns an int count, whose meaning is left to the implementation.
   */
  public abstract int encode(byte[] data, int offset, int length, OutputStream out)
    throws IOException;

  public abstract int decode(byte[] data, int offset, int length, OutputStream out)
    throws IOException;

  /**
   * String variant of decode, writing the decoded bytes to out.
   */
  public abstract int decode(String data, OutputStream out)
    throws IOException;
}
