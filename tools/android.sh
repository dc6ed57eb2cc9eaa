#!/usr/bin/env bash
# Run by pom.xml: puts the classes of Ivy's AARs and jars in target/classes, links the resources
# into target/res.apk with Debian's aapt and compiles the androidx R classes (the app keeps its R.java).
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res=() pkgs=()
for a in lib/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
for j in lib/*.jar; do unzip -qo "$j" -d classes; done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F res.apk
rm gen/com/dravovia/R.java
javac -nowarn -d classes $(find gen -name R.java)
