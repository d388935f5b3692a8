package com.weltedor.powerbadukbd;

import java.io.File;
import java.util.Comparator;

/// 파일 브라우저의 파일 이름순 정렬을 책임지는 객체
public final class FileNameComparator implements Comparator {
  final FileActivity activity;

  public FileNameComparator(FileActivity activity) { this.activity = activity; }

  // 플래그에 따라 내림차순 또는 오름차순으로 비교한다.
  @Override
  public final int compare(Object a, Object b) {
    String s0 = ((File) a).getName();
    String s1 = ((File) b).getName();
    // When sortByName is true the order is descending by name, otherwise ascending. The comparison
    // is case-sensitive String.compareTo.
    if (activity.sortByName == true) {
      return s1.compareTo(s0);
    } else {
      return s0.compareTo(s1);
    }
  }
}
