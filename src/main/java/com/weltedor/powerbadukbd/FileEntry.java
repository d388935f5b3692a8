/*
 * Holds one file browser row: its name, whether it is a directory, and a selection flag that flips
 * on tap.
 */
package com.weltedor.powerbadukbd;

final class FileEntry {
  final FileActivity activity;
  boolean selected = false, directory = false;
  String name = "";

  public FileEntry(FileActivity activity, boolean directory, String name) {
    this.activity = activity;
    selected = false;
    this.directory = directory; this.name = name;
  }
}
