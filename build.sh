#!/bin/sh
set -e
mvn -q dependency:resolve
m=~/.m2/repository
awk 'BEGIN{print "<resources>"} /class/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/*/*/*/R.java > src/main/res/values/public.xml
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $m/org/robolectric/android-all/14-*/*.jar -F target/app.apk
mvn -q test
