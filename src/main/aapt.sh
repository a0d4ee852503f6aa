#!/bin/bash
# Unpacks each AAR's classes onto the class path and its resources beside the app's, adds the
# PullToRefresh sources and apklib resources, then runs aapt to make R and the resource apk.
set -e
mkdir -p target/classes target/generated-sources/r target/generated-sources/ptr
res="-S src/main/res" pkgs=""
for a in target/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && unzip -qo ../$(basename $a))
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  case $d in *com.android.support.*) ;; *) [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && res="$res -S $d/res" ;; esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  pkgs="$pkgs:$p"
done
ptr=$(ls ~/.m2/repository/com/github/chrisbanes/pulltorefresh/library/2.1.1/library-2.1.1-sources.jar)
unzip -qo "$ptr" -d target/generated-sources/ptr -x 'META-INF/*' 'com/handmark/pulltorefresh/library/R.java' 'com/handmark/pulltorefresh/library/extras/*'
mkdir -p target/aar/ptr && unzip -qo ${ptr%-sources.jar}.apklib 'res/*' -d target/aar/ptr
res="$res -S target/aar/ptr/res" pkgs="$pkgs:com.handmark.pulltorefresh.library"
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -J target/generated-sources/r -M src/main/AndroidManifest.xml $res \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
