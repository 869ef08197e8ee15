#!/bin/bash
# Unpacks the AAR dependencies onto the class path and builds R with Debian's aapt
# (installed here when it is missing).
set -e
if ! command -v aapt >/dev/null || [ ! -e /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/res
S=(-S src/main/res); P=()
for a in $T/aar/main/*.aar; do
  n=$(basename $a .aar)
  unzip -qo $a classes.jar -d $T/aar/x && unzip -qo $T/aar/x/classes.jar -d $T/classes
  if unzip -l $a 'res/*' | grep -q ' res/.*[^/]$'; then rm -rf $T/aar/res/$n; unzip -qo $a 'res/*' -d $T/aar/res/$n; S+=(-S $T/aar/res/$n/res); fi
  P+=($(unzip -p $a AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p'))
done
for a in $T/aar/test/*.aar; do
  [ -e "$a" ] || continue
  unzip -qo $a classes.jar -d $T/aar/x && unzip -qo $T/aar/x/classes.jar -d $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages $(IFS=:; echo "${P[*]}") -F $T/resources.ap_
