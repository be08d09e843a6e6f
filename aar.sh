#!/bin/sh
# Puts the AARs' classes and R classes on the class path; links all resources for Robolectric.
set -e
t=$PWD/target
mkdir -p $t/gen $t/classes/com/android/tools
S= P=
for a in $t/dependency/*.aar; do
    d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
    [ -d $d/res ] && S="$S -S $d/res"
    P="$P:$(sed -n 's/.*\spackage="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/res.apk --extra-packages ${P#:}
# The given R.java stays the app's R.
rm $t/gen/com/SelteZo/webapp/R.java
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.SelteZo.webapp\n' \
    $t/res.apk $PWD/src/main/AndroidManifest.xml > $t/classes/com/android/tools/test_config.properties
