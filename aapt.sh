#!/bin/sh
# Run by exec-maven-plugin in generate-sources, from the module dir, after maven-dependency-plugin
# copied every AAR to target/aar/. Unpacks each AAR, puts its classes in target/classes, then runs
# Debian's aapt (packages aapt, android-framework-res) over the app's res and every AAR's res:
# R.java for the app and one R per library package (com.lf.tempcore's too, for its stand-in in
# stubs/lib), and target/resources.ap_ for Robolectric.
set -eu
T=target
rm -rf $T/aar/unpacked $T/generated-sources/r
mkdir -p $T/aar/unpacked $T/classes $T/generated-sources/r
res=""; pkgs=""
for f in $T/aar/*.aar; do
  d=$T/aar/unpacked/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  case "$d" in */androidx.*) continue;; esac   # AndroidX: classes only, its res clash with android.support's
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "com.lf.tempcore$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
