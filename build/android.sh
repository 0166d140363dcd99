#!/bin/sh
# Android packaging steps that Maven has no plugin for; build/android.xml runs them.
#   unpack: unzips each AAR, rewrites the three constructs that aapt 1 can't read, unpacks AAR classes.
#   aapt:   compiles the app's, the stubs' and the AARs' resources and writes the R classes.
set -e
T=target
case "$1" in
unpack)
  for kind in aars test-aars; do
    out=$T/classes; [ $kind = test-aars ] && out=$T/test-classes
    mkdir -p $out
    for aar in $T/$kind/*.aar; do
      [ -e "$aar" ] || continue
      d=$T/$kind-x/$(basename "$aar" .aar)
      if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
        if [ -d "$d/res" ]; then
          find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
          find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
        fi
      fi
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d $out; fi
      done
    done
  done
  ;;
aapt)
  res="-S src/main/res"
  for r in stubs/*/res; do [ -d "$r" ] && res="$res -S $r"; done
  pk=""
  for d in $T/aars-x/*; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      case "$p" in androidx.cardview|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;; *) pk="$pk:$p";; esac
    fi
  done
  for p in stubs/*/package; do [ -f "$p" ] && pk="$pk:$(cat $p)"; done
  mkdir -p $T/generated-sources/r $T/android
  aapt package -f -m --auto-add-overlay -M $T/android/AndroidManifest.xml -I "$2" $res -A src/main/assets \
    -J $T/generated-sources/r --custom-package com.evvinor.bss --extra-packages "$3$pk" -F $T/android/resources.ap_
  ;;
esac
